package cn.quavatix.wgyapp.bean;

/**
 * Request body of one image upload. All images of a batch share requestId; total is the batch size
 * and fileBase64 the URL-encoded data URI.
 */
public class ImgUploadBean {

    private String requestId;
    private String photoId;
    private int total;
    private String fileBase64;
    private String sort;
    private String receiverId;

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setFileBase64(String fileBase64) {
        this.fileBase64 = fileBase64;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }
}
