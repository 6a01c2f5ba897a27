/*
 * Supplies the text that IndexableAdapter uses to group and index an entity.
 */
package com.library.base.view.indexable;

/**
 * 可索引的条目：返回用于分组的文字，取其首字母（A-Z）为索引，其余归入 "#"
 */
public interface IndexableEntity {

    String getFieldIndexBy();
}
