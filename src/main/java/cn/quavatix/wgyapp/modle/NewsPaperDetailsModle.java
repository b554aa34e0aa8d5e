package cn.quavatix.wgyapp.modle;

/**
 * Reply of ApiService.getHeadlineNews2 (GET /api/v1/headlineNews/getList). Callers read only the
 * common envelope.
 */
public class NewsPaperDetailsModle extends BaseModle {
}
