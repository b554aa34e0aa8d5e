/*
 * Callback with one method that reports an id together with a gravity value.
 */
package cn.quavatix.wgyapp.interfaces;

public interface StudyInterface {
    void onClick(int id, int gravity);
}
