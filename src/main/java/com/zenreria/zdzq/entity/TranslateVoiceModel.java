package com.zenreria.zdzq.entity;

/**
 * One bubble of the voice translation conversation. The layout id is also its view type.
 */
public class TranslateVoiceModel {

    private final int layoutId;
    private String content;
    private String translation;

    public TranslateVoiceModel(int layoutId) {
        this.layoutId = layoutId;
    }

    public int getViewType() {
        return layoutId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }
}
