package org.galdevel.model;

import java.io.Serializable;

/**
 * One dictionary entry; Serializable so that it travels to WordActivity in an intent extra.
 */
public class Word implements Serializable {
    private long _id;
    private String word;
    private String translation;

    public Word(long _id, String word, String translation) {
        this._id = _id;
        this.word = word;
        this.translation = translation;
    }

    public long get_id() {
        return _id;
    }

    public String getWord() {
        return word;
    }

    public String getTranslation() {
        return translation;
    }
}
