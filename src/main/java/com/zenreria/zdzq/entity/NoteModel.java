package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A study note; NoteEditActivity loads it by the id passed as "note_id".
 */
public class NoteModel extends LitePalSupport {
    private long id;
    private String title;
    private String content;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
