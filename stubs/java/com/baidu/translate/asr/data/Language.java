package com.baidu.translate.asr.data;

/**
 * Plain stand-in for the speech-translation SDK's languages, written from this app's callers: the
 * nine it names, each with the code the SDK takes.
 */
public enum Language {
    Chinese("zh"),
    English("en"),
    Japanese("jp"),
    Korean("kor"),
    Thai("th"),
    German("de"),
    Russian("ru"),
    French("fra"),
    Spanish("spa");

    private final String abbreviation;

    Language(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getAbbreviation() {
        return abbreviation;
    }
}
