package net.lucode.hackware.magicindicator.abs;

/**
 * Stand-in for IPagerNavigator of MagicIndicator: the view a MagicIndicator hosts; it follows the
 * pager's page changes.
 */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();
}
