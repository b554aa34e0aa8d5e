/*
 * Request built from an opinionId and a published value, both ints. Since the class declares only
 * this constructor, Java provides no no-argument one, so code must supply both values.
 */
package cn.quavatix.wgyapp.http.http_entity.request_entity;

public class RequestPublishedEntity {

    private int opinionId;
    private int published;

    public RequestPublishedEntity(int opinionId, int published) {
        this.opinionId = opinionId;
        this.published = published;
    }

    public int getOpinionId() {
        return opinionId;
    }

    public void setOpinionId(int opinionId) {
        this.opinionId = opinionId;
    }

    public int getPublished() {
        return published;
    }

    public void setPublished(int published) {
        this.published = published;
    }
}
