/*
 * Mutable holder tying a slug and a type string to a start and end position, with no checks, so
 * callers must keep the two positions consistent themselves.
 */
package com.brivinia.runrunit.model;

public class SlugTag {
    private String slug;
    private int start;
    private int end;
    private String type;

    /**
     * Arguments come as start, end, slug, type, not in field order.
     */
    public SlugTag(int start, int end, String slug, String type) {
        this.start = start;
        this.end = end;
        this.slug = slug;
        this.type = type;
    }

    public int getEnd() {
        return end;
    }

    public String getSlug() {
        return slug;
    }

    public int getStart() {
        return start;
    }

    public String getType() {
        return type;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setType(String type) {
        this.type = type;
    }
}
