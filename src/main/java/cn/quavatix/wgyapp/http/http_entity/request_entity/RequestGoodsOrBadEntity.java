/*
 * Serializable request built from an fId and a vote, both ints. The fields are package-private, so
 * code in the same package can read them without the getters.
 */
package cn.quavatix.wgyapp.http.http_entity.request_entity;

import java.io.Serializable;

public class RequestGoodsOrBadEntity implements Serializable {
    int fId;
    int vote;

    public RequestGoodsOrBadEntity(int fId, int vote) {
        this.fId = fId;
        this.vote = vote;
    }

    public int getfId() {
        return fId;
    }

    public void setfId(int fId) {
        this.fId = fId;
    }

    public int getVote() {
        return vote;
    }

    public void setVote(int vote) {
        this.vote = vote;
    }
}
