/*
 * RecyclerView adapter that turns a flat entity list into a sectioned list with one title row per
 * index letter. setDatas groups entities by the upper-cased first letter of getFieldIndexBy,
 * orders the groups A to Z with "#" last, and flattens them into items with a parallel titleFlags
 * list. titlePositions records each title's adapter position, which IndexableLayout reads to build
 * its index bar and to scroll. Subclasses supply separate holders and bindings for title and
 * content rows.
 */
package com.library.base.view.indexable;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 带字母索引的列表适配器：setDatas 后按索引分组，每组前插入一个标题条目
 *
 * @param <T> 条目数据，实现 IndexableEntity 时按其首字母分组，否则归入 "#"
 */
public abstract class IndexableAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_TITLE = 1;
    private static final int TYPE_CONTENT = 2;

    /**
     * 标题(String)与条目(T)按显示顺序排列
     */
    private final List<Object> items = new ArrayList<>();
    /**
     * Parallel to items. Telling titles apart by flag rather than by type keeps this working even
     * when T is String.
     */
    private final List<Boolean> titleFlags = new ArrayList<>();
    /**
     * 索引标题 -> 在列表中的位置
     */
    private final Map<String, Integer> titlePositions = new LinkedHashMap<>();

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        // Sorts "#" after every letter and the letters alphabetically; entities keep their input
        // order within a group.
        Map<String, List<T>> groups = new TreeMap<>((a, b) -> "#".equals(a) ? ("#".equals(b) ? 0 : 1) : "#".equals(b) ? -1 : a.compareTo(b));
        if (datas != null) {
            for (T entity : datas) {
                String title = indexTitleOf(entity);
                List<T> group = groups.get(title);
                if (group == null) {
                    group = new ArrayList<>();
                    groups.put(title, group);
                }
                group.add(entity);
            }
        }
        items.clear();
        titleFlags.clear();
        titlePositions.clear();
        // Example: entities indexed by "bob", "Alice" and "张三" give items [A, Alice, B, bob, #,
        // 张三] and titlePositions {A=0, B=2, #=4}.
        for (Map.Entry<String, List<T>> entry : groups.entrySet()) {
            titlePositions.put(entry.getKey(), items.size());
            items.add(entry.getKey());
            titleFlags.add(true);
            for (T entity : entry.getValue()) {
                items.add(entity);
                titleFlags.add(false);
            }
        }
        // This also fires IndexableLayout's observer, which rebuilds the index bar from
        // titlePositions.
        notifyDataSetChanged();
    }

    private String indexTitleOf(T entity) {
        if (entity instanceof IndexableEntity) {
            String field = ((IndexableEntity) entity).getFieldIndexBy();
            if (field != null && !field.isEmpty()) {
                // Non-letters, non-ASCII letters, null or empty fields, and items that are not
                // IndexableEntity (null ones included) all go to "#".
                char c = Character.toUpperCase(field.charAt(0));
                if (c >= 'A' && c <= 'Z') {
                    return String.valueOf(c);
                }
            }
        }
        return "#";
    }

    /**
     * Returns the live map in display order, so readers always see the latest setDatas result.
     */
    Map<String, Integer> getTitlePositions() {
        return titlePositions;
    }

    @Override
    public int getItemViewType(int position) {
        return titleFlags.get(position) ? TYPE_TITLE : TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_TITLE ? onCreateTitleViewHolder(parent) : onCreateContentViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (titleFlags.get(position)) {
            onBindTitleViewHolder(holder, (String) items.get(position));
        } else {
            onBindContentViewHolder(holder, (T) items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
