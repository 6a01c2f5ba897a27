package com.chad.library.adapter.base.entity;

/**
 * Stand-in for SectionEntity of BaseRecyclerViewAdapterHelper 2.x: a list entry that is either a
 * section header (isHeader, header) or an item wrapping t.
 */
public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.t = t;
    }
}
