package cn.quavatix.wgyapp.event;

/**
 * 注销 eventbus
 *
 */
public class LogoutEvent {
}
