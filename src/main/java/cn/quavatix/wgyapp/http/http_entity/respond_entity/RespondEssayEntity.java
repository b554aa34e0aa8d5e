/*
 * Holds a response whose data section carries an avatar, a name and a list of entries, each with
 * an id, text content, a list of picture strings and several int counters. The entry type can be
 * written to and rebuilt from an Android Parcel, so one entry can be passed on without the outer
 * response. writeToParcel and the Parcel constructor must handle the fields in the same order, and
 * CREATOR is the static hook Android calls to run that constructor.
 */
package cn.quavatix.wgyapp.http.http_entity.respond_entity;

import android.os.Parcel;
import android.os.Parcelable;

import cn.quavatix.wgyapp.interfaces.Likeable;

import java.util.List;

public class RespondEssayEntity {

    private int ec;
    private String em;
    private int timestamp;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String avatar;
        private String name;
        private List<ListBean> list;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Parcelable, Likeable {

            private int jottingId;
            private String content;
            private List<String> thumbpic;
            private int likeCount;
            private int commentCount;
            /**
             * isLike is an int, not a boolean, so whatever int it holds is parceled and returned
             * unchanged.
             */
            private int isLike;
            private int readCount;
            private String createTime;

            /**
             * The no-argument constructor leaves every int at 0 and every reference at null,
             * giving an empty entry that the setters then fill in.
             */
            public ListBean() {
            }

            /**
             * Reads the fields in exactly the order writeToParcel wrote them, because a Parcel
             * stores values by position and order is all that matches a value to its field. For
             * example, likeCount 7 is written before commentCount 2, so swapping the two readInt
             * calls would silently give likeCount 2 and commentCount 7.
             */
            protected ListBean(Parcel in) {
                jottingId = in.readInt();
                content = in.readString();
                // createStringArrayList is the read that pairs with writeStringList below, and a
                // list written as null comes back as null rather than empty.
                thumbpic = in.createStringArrayList();
                likeCount = in.readInt();
                commentCount = in.readInt();
                isLike = in.readInt();
                readCount = in.readInt();
                createTime = in.readString();
            }

            /**
             * Any field added to this class must be written here and read in the constructor at
             * the same position, or every field after it is read from the wrong slot.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(jottingId);
                dest.writeString(content);
                dest.writeStringList(thumbpic);
                dest.writeInt(likeCount);
                dest.writeInt(commentCount);
                dest.writeInt(isLike);
                dest.writeInt(readCount);
                dest.writeString(createTime);
            }

            @Override
            public int describeContents() {
                // Returns 0 because no field holds a file descriptor, which is the case
                // describeContents exists to flag.
                return 0;
            }

            /**
             * Android looks up this static field by name to recreate entries, and newArray only
             * allocates an array of the given size filled with nulls.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };

            public int getJottingId() {
                return jottingId;
            }

            public void setJottingId(int jottingId) {
                this.jottingId = jottingId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public List<String> getThumbpic() {
                return thumbpic;
            }

            public void setThumbpic(List<String> thumbpic) {
                this.thumbpic = thumbpic;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public int getIsLike() {
                return isLike;
            }

            public void setIsLike(int isLike) {
                this.isLike = isLike;
            }

            public int getReadCount() {
                return readCount;
            }

            public void setReadCount(int readCount) {
                this.readCount = readCount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
