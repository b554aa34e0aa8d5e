/*
 * Holds a response whose data wraps a list of entries nested three levels deep. Each ListBean
 * carries ChildBeanX children, each ChildBeanX carries ChildBean children, and ChildBean ends the
 * typed tree with an untyped child list. All three levels share the same six fields and implement
 * the picker library's IPickerViewData. Each returns zczmc as the text a picker shows, so each
 * level can fill one column of a picker. The classes are plain holders with getters and setters
 * and no validation, and their lists and strings stay null when not set.
 */
package cn.quavatix.wgyapp.modle;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Top-level holder that stores and returns data, ec, em and timestamp unchanged. getData returns
 * null when nothing was set, so callers must check it before walking the list.
 */
public class AssetsGroupModle {

    private DataBean data;
    private int ec;
    private String em;
    /**
     * Held as a 32-bit int, so a value outside the int range cannot be stored here.
     */
    private int timestamp;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getEc() {
        return ec;
    }

    public void setEc(int ec) {
        this.ec = ec;
    }

    public String getEm() {
        return em;
    }

    public void setEm(String em) {
        this.em = em;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Wrapper whose only content is the top level of the tree; getList returns the stored list as
     * is, including null.
     */
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Top level of the tree; its child list holds the second level. That list is null unless
         * set, so code that fills a second picker column from it must handle both null and empty
         * lists.
         */
        public static class ListBean implements IPickerViewData  {

            private int id;
            /**
             * The same six fields appear in ChildBeanX and ChildBean, so all three classes must be
             * edited alike to keep every level of the tree the same shape.
             */
            private String sjzcz;
            private String bm;
            private String zczmc;
            private String xssx;
            private String zczlx;
            /**
             * Second-level entries, each with its own third-level list.
             */
            private List<ChildBeanX> child;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getSjzcz() {
                return sjzcz;
            }

            public void setSjzcz(String sjzcz) {
                this.sjzcz = sjzcz;
            }

            public String getBm() {
                return bm;
            }

            public void setBm(String bm) {
                this.bm = bm;
            }

            public String getZczmc() {
                return zczmc;
            }

            public void setZczmc(String zczmc) {
                this.zczmc = zczmc;
            }

            public String getXssx() {
                return xssx;
            }

            public void setXssx(String xssx) {
                this.xssx = xssx;
            }

            public String getZczlx() {
                return zczlx;
            }

            public void setZczlx(String zczlx) {
                this.zczlx = zczlx;
            }

            public List<ChildBeanX> getChild() {
                return child;
            }

            public void setChild(List<ChildBeanX> child) {
                this.child = child;
            }

            /**
             * Picker label for this entry, the zczmc value, which is null if it was never set.
             */
            @Override
            public String getPickerViewText() {
                return zczmc;
            }

            /**
             * Second level, with the same fields as ListBean and its children typed as ChildBean.
             */
            public static class ChildBeanX implements IPickerViewData  {

                private int id;
                private String sjzcz;
                private String bm;
                private String zczmc;
                private String xssx;
                private String zczlx;
                private List<ChildBean> child;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getSjzcz() {
                    return sjzcz;
                }

                public void setSjzcz(String sjzcz) {
                    this.sjzcz = sjzcz;
                }

                public String getBm() {
                    return bm;
                }

                public void setBm(String bm) {
                    this.bm = bm;
                }

                public String getZczmc() {
                    return zczmc;
                }

                public void setZczmc(String zczmc) {
                    this.zczmc = zczmc;
                }

                public String getXssx() {
                    return xssx;
                }

                public void setXssx(String xssx) {
                    this.xssx = xssx;
                }

                public String getZczlx() {
                    return zczlx;
                }

                public void setZczlx(String zczlx) {
                    this.zczlx = zczlx;
                }

                public List<ChildBean> getChild() {
                    return child;
                }

                public void setChild(List<ChildBean> child) {
                    this.child = child;
                }

                /**
                 * Picker label for the second level, again zczmc.
                 */
                @Override
                public String getPickerViewText() {
                    return zczmc;
                }


                /**
                 * Third and last typed level, with the same fields as the levels above.
                 */
                public static class ChildBean implements IPickerViewData {

                    private int id;
                    private String sjzcz;
                    private String bm;
                    private String zczmc;
                    private String xssx;
                    private String zczlx;
                    /**
                     * Declared with a wildcard, so entries read from it come back as Object and
                     * the caller must cast them. Nothing in these classes reads them.
                     */
                    private List<?> child;

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getSjzcz() {
                        return sjzcz;
                    }

                    public void setSjzcz(String sjzcz) {
                        this.sjzcz = sjzcz;
                    }

                    public String getBm() {
                        return bm;
                    }

                    public void setBm(String bm) {
                        this.bm = bm;
                    }

                    public String getZczmc() {
                        return zczmc;
                    }

                    public void setZczmc(String zczmc) {
                        this.zczmc = zczmc;
                    }

                    public String getXssx() {
                        return xssx;
                    }

                    public void setXssx(String xssx) {
                        this.xssx = xssx;
                    }

                    public String getZczlx() {
                        return zczlx;
                    }

                    public void setZczlx(String zczlx) {
                        this.zczlx = zczlx;
                    }

                    public List<?> getChild() {
                        return child;
                    }

                    public void setChild(List<?> child) {
                        this.child = child;
                    }

                    /**
                     * Picker label for the third level, zczmc as at the other levels.
                     */
                    @Override
                    public String getPickerViewText() {
                        return zczmc;
                    }
                }
            }
        }
    }
}
