package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Stand-in for IPagerTitleView of MagicIndicator: a tab title told when it becomes (or stops being)
 * the selected one, and how far the pager has moved towards / away from it.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onEnter(int index, int totalCount, float enterPercent);

    void onLeave(int index, int totalCount, float leavePercent);
}
