package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Stand-in for the tab indicator library's title interface: a small working replacement written
 * from the app's calls. A tab title (a View) that the navigator tells how selected it is.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * While the pager scrolls: 1 when this tab's page fills the pager, 0 when it is out of view.
     */
    void onSelectionFraction(int index, float fraction);
}
