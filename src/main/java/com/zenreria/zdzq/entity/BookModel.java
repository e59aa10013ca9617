package com.zenreria.zdzq.entity;

/**
 * A book of the reading lists: its title, cover image URL and HTML file under assets.
 */
public class BookModel {

    private final String title;
    private final String img;
    private final String file;

    public BookModel(String title, String img, String file) {
        this.title = title;
        this.img = img;
        this.file = file;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getFile() {
        return file;
    }
}
