package cn.quavatix.wgyapp.modle;

/**
 * Reply of ApiService.imgUpload (POST newUpload). Callers read only the common envelope.
 */
public class ImgUploadModle extends BaseModle {
}
