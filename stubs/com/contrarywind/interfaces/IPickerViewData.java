package com.contrarywind.interfaces;

/**
 * Stand-in for the picker library's item interface: a small working replacement written from the
 * app's calls. An item of an options picker that gives the text its wheel shows.
 */
public interface IPickerViewData {

    String getPickerViewText();
}
