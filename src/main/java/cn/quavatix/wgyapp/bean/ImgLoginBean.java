package cn.quavatix.wgyapp.bean;

/**
 * Request body of the image-service login. No caller fills it, so it carries no fields.
 */
public class ImgLoginBean {
}
