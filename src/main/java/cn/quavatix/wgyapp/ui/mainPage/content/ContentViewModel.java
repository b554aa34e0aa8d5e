/*
 * Holds the state the content screen shares: the shown department id, search keyword and status, a
 * back request and the chosen employee's work code as LiveData, plus the two full response bodies
 * and the two bean lists the adapter displays. The constructor fills the bodies from the key-value
 * cache, so a recreated screen can show data before any request returns.
 */
package cn.quavatix.wgyapp.ui.mainPage.content;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondDepartmentListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondEmployeesListEntity;

import com.snappydb.DB;
import com.snappydb.DBFactory;
import com.snappydb.SnappydbException;

import java.util.ArrayList;
import java.util.List;

public class ContentViewModel extends AndroidViewModel {


    /**
     * Starts at -1, meaning no level yet; 0 is the root and other values are department ids.
     */
    private final MutableLiveData<Integer> showedDepartmentId;
    private final MutableLiveData<String> workCode;
    private final MutableLiveData<String> keyword;
    private final MutableLiveData<Integer> searchStatus;
    private final MutableLiveData<Boolean> returnToParent;
    /**
     * Lists shown by the fragment's adapter, which keeps references to these objects, so the
     * fragment changes them in place.
     */
    List<RespondDepartmentListEntity.DataBean.ListBean> departmentBeans;
    List<RespondEmployeesListEntity.DataBean.ListBean> employeeBeans;
    RespondDepartmentListEntity departmentList;
    RespondEmployeesListEntity employeesList;


    public ContentViewModel(@NonNull Application application) {
        super(application);
        showedDepartmentId = new MutableLiveData<>(-1);
        workCode = new MutableLiveData<>(null);
        keyword = new MutableLiveData<>(null);
        // Stays -1 until first set; the fragment uses 1 for search mode and 0 for directory mode.
        searchStatus = new MutableLiveData<>(-1);
        returnToParent = new MutableLiveData<>(false);
        departmentBeans = new ArrayList<>();
        employeeBeans = new ArrayList<>();
        // Empty bodies are set first and replaced by cached ones if reading succeeds; if only the
        // second read fails, the cached department body is kept and the employee body stays empty.
        departmentList = new RespondDepartmentListEntity();
        employeesList = new RespondEmployeesListEntity();


        try {
            final DB db = DBFactory.open(application);
            try {
                departmentList = db.getObject("departmentList", RespondDepartmentListEntity.class);
                employeesList = db.getObject("employeesList", RespondEmployeesListEntity.class);
            } finally {
                db.close();
            }
        } catch (SnappydbException e) {
            e.printStackTrace();
        }

        if (employeesList != null) {
            // Pinyin is prepared here for cached employees, as loadData does for reloaded ones;
            // the letter search needs it.
            employeesList.initPinyin();
        }


    }

    /**
     * Searches only the bean list currently shown, not the full department body; returns null when
     * no shown department has that id.
     */
    public RespondDepartmentListEntity.DataBean.ListBean getDepartment(Integer value) {
        for (RespondDepartmentListEntity.DataBean.ListBean department : departmentBeans) {
            if (department.getDepartmentId() == value) {
                return department;
            }
        }
        return null;
    }

    public MutableLiveData<String> getWorkCode() {
        return workCode;
    }

    public MutableLiveData<Integer> getShowedDepartmentId() {
        return showedDepartmentId;
    }

    public MutableLiveData<String> getKeyword() {
        return keyword;
    }

    public MutableLiveData<Integer> getSearchStatus() {
        return searchStatus;
    }

    public MutableLiveData<Boolean> getReturnToParent() {
        return returnToParent;
    }
}
