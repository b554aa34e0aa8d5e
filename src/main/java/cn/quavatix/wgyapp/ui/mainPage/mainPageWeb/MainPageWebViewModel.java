/*
 * Holds the selected page index and the parallel lists of page addresses and titles that the
 * activity and the fragment index into.
 */
package cn.quavatix.wgyapp.ui.mainPage.mainPageWeb;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public class MainPageWebViewModel extends ViewModel {

    /**
     * The activity writes this from its intent before the fragment reads it, and the valid range
     * is 0 to 8.
     */
    int p;

    // Page addresses; titles below match them by index
    final List<String> urls = new ArrayList<String>() {{
        add("https://test.web-portal.example/static/love");
        add("https://test.web-portal.example/static/staff");
        add("https://test.web-portal.example/static/stock");
        add("https://test.web-portal.example/static/exam");
        add("https://test.web-portal.example/static/study");
        add("https://test.web-portal.example/static/corporate");
        add("https://test.web-portal.example/static/regulations");
        add("https://site.company.example/");
        add("https://site.company.example/regulations.html");
    }};

    /**
     * Double-brace initialisation builds an anonymous ArrayList subclass, filled once for each
     * view model instance.
     */
    final List<String> titles = new ArrayList<String>() {{
        add("爱的传递");
        add("员工建议");
        add("盘点流程");
        add("在线考试");
        add("培训学习");
        add("企业文化");
        add("规章制度");
        // Entries 5 and 7, and entries 6 and 8, share a title while pointing at different
        // addresses.
        add("企业文化");
        add("规章制度");
    }};

}
