/*
 * Holds a shelf number and a grid of goods entries: rows of GoodsListBean, each entry stamped with
 * a unique id from the goodsNumber counter. The add methods without an id put entries into the
 * last row, addGoodsLast merging duplicate barcodes there. addGoods with an id inserts before a
 * given entry, and addGoodsList opens a new row. Lookups, quantity edits, deletes and position
 * queries find entries by that id across all rows. getRow and getColumn report the grid size,
 * never below 1. When loading a stored grid, use setGoodsList so the counter moves past the ids it
 * already holds.
 */
package cn.quavatix.wgyapp.http.http_entity.request_entity;

import cn.quavatix.wgyapp.http.http_entity.public_bean.GoodsListBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class RequestInventoryPostShelvesEntity {
    private String shelveNo;
    /**
     * The outer list holds rows and each inner list holds the entries of one row. It starts empty,
     * and the add methods without an id always target the last row.
     */
    private List<List<GoodsListBean>> goodsList = new ArrayList<>();

    /**
     * Overwrites the id counter directly. Ids stay unique only while the value stays above every
     * goodsId already in the grid.
     */
    public void setGoodsNumber(int goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    /**
     * Next id to hand out. Each add call takes it and then increments it, even when the entry is
     * merged or rejected, so ids rise but can have gaps.
     */
    private int goodsNumber = 0;//仅限处理逻辑使用

    public String getShelveNo() {
        return shelveNo == null ? "" : shelveNo;
    }

    public void setShelveNo(String shelveNo) {
        this.shelveNo = shelveNo;
    }

    /**
     * Returns the internal list itself, not a copy, so changes made through it affect this
     * request.
     */
    public List<List<GoodsListBean>> getGoodsList() {
        return goodsList;
    }

    /**
     * Keeps the caller's list as it is and only raises the counter. For example, with the counter
     * at 0 and stored ids 0, 4 and 2, it becomes 5; it never lowers an existing value.
     */
    public void setGoodsList(List<List<GoodsListBean>> goodsList) {
        this.goodsList = goodsList;
        // a list imported keeps the ids it was stored with: the next id goes past the highest
        for (List<GoodsListBean> row : goodsList) {
            for (GoodsListBean bean : row) {
                goodsNumber = Math.max(goodsNumber, bean.getGoodsId() + 1);
            }
        }
    }

    /**
     * Opens an empty row at the end, but does nothing when the last row is already empty. So at
     * most one empty row trails the grid: starting from rows [A], two calls give [A], [].
     */
    public void addGoodsList() {
        int i = goodsList.size();
        if (i > 0 && this.goodsList.get(i - 1).size() == 0)
            return;
        ArrayList<GoodsListBean> goodsListBeans = new ArrayList<>();
        this.goodsList.add(goodsListBeans);
    }

    /**
     * Looks for the barcode only in the last row, never in earlier ones. Returns false when there
     * are no rows or the last row is empty.
     */
    public boolean hasGoods(String barcode) {
        int i = goodsList.size();
        List<GoodsListBean> goodsListBeans;
        if (i > 0) {
            goodsListBeans = goodsList.get(i - 1);
            if (goodsListBeans != null && goodsListBeans.size() > 0)
                for (GoodsListBean bean : goodsListBeans) {
                    if (bean.barcode.equals(barcode))
                        return true;
                }
        }
        return false;
    }

    /**
     * Adds to the last row, but if that row already has an entry with the same barcode, it sums
     * the two quantities into that entry instead of adding a second one.
     */
    public void addGoodsLast(GoodsListBean goodsListBean) {
        goodsListBean.setGoodsId(goodsNumber++);
        int i = goodsList.size();
        List<GoodsListBean> goodsListBeans;
        if (i > 0) {
            goodsListBeans = goodsList.get(i - 1);
            if (goodsListBeans != null) {
                if (goodsListBeans.size() > 0) {
                    for (int j = 0; j < goodsListBeans.size(); j++) {
                        GoodsListBean listBean = goodsListBeans.get(j);
                        if (listBean.barcode.equals(goodsListBean.getBarcode())) {
                            // Quantities are strings, and an empty or unset one counts as 0. For
                            // example, existing "3" plus new "2" leaves "5" on the existing entry
                            // and drops the new bean. A non-numeric string makes parseInt throw
                            // NumberFormatException.
                            String num1 = listBean.getNum();
                            String num2 = goodsListBean.getNum();
                            int n1 = 0;
                            if (!"".equals(num1)) {
                                n1 = Integer.parseInt(num1);
                            }
                            int n2 = 0;
                            if (!"".equals(num2)) {
                                n2 = Integer.parseInt(num2);
                            }
                            listBean.setNum(String.valueOf(n1 + n2));
                            goodsListBeans.set(j, listBean);
                            goodsList.set(i - 1, goodsListBeans);
                            return;
                        }
                    }
                    goodsListBeans.add(goodsListBean);
                } else {
                    goodsListBeans.add(goodsListBean);
                }
            } else {
                // A null last row is replaced by a fresh list holding just the new entry.
                goodsListBeans = new ArrayList<>();
                goodsListBeans.add(goodsListBean);
                goodsList.set(i - 1, goodsListBeans);
            }
        } else {
            // With no rows yet, the new entry starts the first row.
            goodsListBeans = new ArrayList<>();
            goodsListBeans.add(goodsListBean);
            goodsList.add(goodsListBeans);
        }
    }

    /**
     * Appends to the last row without comparing barcodes, so unlike addGoodsLast the same barcode
     * can appear twice in one row.
     */
    public void addGoods(GoodsListBean goodsListBean) {
        int i = this.goodsList.size();
        List<GoodsListBean> goodsListBeans;
        goodsListBean.setGoodsId(goodsNumber++);//最新放在最后一个
        if (i > 0) {
            goodsListBeans = this.goodsList.get(i - 1);
            if (goodsListBeans == null) {
                goodsListBeans = new ArrayList<>();
            }
            goodsListBeans.add(goodsListBean);
            this.goodsList.set(i - 1, goodsListBeans);
        } else {
            goodsListBeans = new ArrayList<>();
            goodsListBeans.add(goodsListBean);
            this.goodsList.add(goodsListBeans);
        }
    }

    /**
     * Puts the new entry just before the entry with goodsId, in that entry's row, and returns it.
     * It returns null and leaves the grid unchanged when no entry has that id or when that row
     * already holds the same barcode.
     */
    public GoodsListBean addGoods(int goodsId, GoodsListBean goodsListBean) {
        List<GoodsListBean> goodsListBeans;
        goodsListBean.setGoodsId(goodsNumber++);
        for (int i = 0; i < goodsList.size(); i++) {
            goodsListBeans = goodsList.get(i);
            for (int j = 0; j < goodsListBeans.size(); j++) {
                GoodsListBean bean = goodsListBeans.get(j);
                if (bean.getGoodsId() == goodsId) {
                    for (GoodsListBean goodsListBean1 : goodsListBeans) {
                        if (goodsListBean1.getBarcode().equals(goodsListBean.getBarcode())) {
                            return null;
                        }
                    }
                    goodsListBeans.add(j, goodsListBean);//插入到原商品之前
                    return goodsListBean;
                }
            }
        }
        return null;
    }

    /**
     * Removes the first entry with this id and does nothing when none matches.
     */
    public void delGoods(int goodsId) {
        List<GoodsListBean> goodsListBeans;
        for (int i = 0; i < goodsList.size(); i++) {
            goodsListBeans = goodsList.get(i);
            for (GoodsListBean listBean : goodsListBeans) {
                if (listBean.getGoodsId() == goodsId) {
                    // Returning right after remove matters, because continuing a for-each over an
                    // ArrayList that was just changed would throw ConcurrentModificationException.
                    goodsListBeans.remove(listBean);
                    goodsList.set(i, goodsListBeans);
                    return;
                }
            }
        }
    }

    /**
     * 属性改变后，同步数据
     */
    public boolean addGoodsNumber(int goodsId, String num) {
        // Sets the quantity of the entry with goodsId to num as given, replacing the old value.
        // Returns true once found and false when no entry has that id. num is not checked, so a
        // non-numeric value would make a later merge in addGoodsLast throw.
        List<GoodsListBean> goodsListBeans;
        for (int i = 0; i < goodsList.size(); i++) {
            goodsListBeans = goodsList.get(i);
            for (int j = 0; j < goodsListBeans.size(); j++) {
                GoodsListBean listBean = goodsListBeans.get(j);
                if (listBean.getGoodsId() == goodsId) {
                    if (listBean.getGoodsId() == goodsId) {
                        listBean.setNum(num);
                        goodsListBeans.set(j, listBean);
                        goodsList.set(i, goodsListBeans);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Scans rows in order and returns the first entry with this id, or null.
     */
    public GoodsListBean getGoods(int goodsId) {
        for (List<GoodsListBean> goodsListBeans : goodsList) {
            for (GoodsListBean listBean : goodsListBeans) {
                if (listBean.getGoodsId() == goodsId) {
                    return listBean;
                }
            }
        }
        return null;
    }

    /**
     * Number of rows, reported as 1 when there are none, so the result is never below 1.
     */
    public int getRow() {
        int i = goodsList.size();
        if (i == 0)
            return 1;
        return i;
    }

    /**
     * Size of the last row only, at least 1. For example, rows of sizes 3 and 0 give getRow 2 and
     * getColumn 1.
     */
    public int getColumn() {
        int i = this.goodsList.size();
        List<GoodsListBean> goodsListBeans;
        if (i > 0) {
            goodsListBeans = this.goodsList.get(this.goodsList.size() - 1);
            int l = goodsListBeans.size();
            if (l == 0)
                return 1;
            return l;
        }
        return 1;
    }

    /**
     * Counts entries across all rows, not the sum of their quantities, so an entry whose quantity
     * grew by merging still counts once.
     */
    public int getGoodsNum() {
        int size = 0;
        for (List<GoodsListBean> goodsBeans : goodsList) {
            size += goodsBeans.size();
        }
        return size;
    }

    /**
     * Counts distinct barcodes across all rows. For example, rows [A, B] and [A] give getGoodsNum
     * 3 but getGoodsKind 2, and a null barcode counts as one kind.
     */
    public int getGoodsKind() {
        Set<String> stringSet = new HashSet<>();
        Iterator<List<GoodsListBean>> iterator = goodsList.iterator();
        while (iterator.hasNext()) {
            for (GoodsListBean listBean : iterator.next()) {
                stringSet.add(listBean.barcode);
            }
        }
        return stringSet.size();
    }

    /**
     * Returns the entry's index inside its own row, not across the grid. It returns 0 both for the
     * first slot and when no entry has the id.
     */
    public int getPosition(int goodsId) {
        for (List<GoodsListBean> goodsListBeans : goodsList) {
            for (int i = 0; i < goodsListBeans.size(); i++) {
                if (goodsListBeans.get(i).getGoodsId() == goodsId) {
                    return i;
                }
            }
        }
        return 0;
    }
}
