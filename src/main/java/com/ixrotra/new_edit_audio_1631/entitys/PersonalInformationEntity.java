/*
 * Immutable holder of four strings for one row: there are no setters, so the constructor fixes
 * every value, and null is stored as given.
 */
package com.ixrotra.new_edit_audio_1631.entitys;

/**
 * One row of the personal information list, four texts in column order.
 */
public class PersonalInformationEntity {
    /**
     * Nothing checks these for null or empty, so a row may hold any mix of values.
     */
    private String text1;
    private String text2;
    private String text3;
    private String text4;

    public PersonalInformationEntity(String text1, String text2, String text3, String text4) {
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public String getText3() {
        return text3;
    }

    public String getText4() {
        return text4;
    }
}
