/*
 * No fields, so an instance conveys nothing beyond its own type.
 */
package cn.quavatix.wgyapp.event;

public class MilkGetGiftRefreshEvent {}
