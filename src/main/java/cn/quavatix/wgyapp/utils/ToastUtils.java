/*
 * Shows toasts through one shared Toast that is created on the first call and then reused by
 * replacing its text. The first call fixes the toast's context and duration, and later context and
 * duration arguments are ignored. When that first call has no context, the toast is built from the
 * application object and given white text and the toast_bg background.
 */
package cn.quavatix.wgyapp.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.quavatix.wgyapp.MyApplication;
import cn.quavatix.wgyapp.R;

public class ToastUtils {

	private static Toast toast;
	public static void show(Context context,CharSequence text){
		show(context,text,Toast.LENGTH_SHORT);
	}
	
	public static void show(CharSequence text){
		show(null,text,Toast.LENGTH_SHORT);
	}
	
	private static long oneTime=0;  
	private static long twoTime=0;
	private static CharSequence info="";
    private static void show(Context context,CharSequence text, int duration){  
      
        try {  
            if(toast==null){  
                if (context==null) {
                	toast = Toast.makeText(MyApplication.getMyApplication(), text, duration);
					ViewGroup group = (ViewGroup) toast.getView();
					TextView messageTextView = (TextView) group.getChildAt(0);
					messageTextView.setTextColor(Color.WHITE);
					group.setBackgroundResource(R.drawable.toast_bg);

				}else {
					toast = Toast.makeText(context.getApplicationContext(), text, duration);
				}
                toast.show();  
                oneTime=System.currentTimeMillis();  
            }else{  
                twoTime=System.currentTimeMillis();  
                // If the text matches the previous call, the toast is shown again only when the
                // clock has moved since the time carried forward by the assignment after this
                // branch. New text is recorded in info and shown at once.
                if(info.equals(text)){  
                    if(twoTime-oneTime>0){
                        toast.show();  
                    }  
                }else{  
                    info = text;  
                    toast.setText(text);  
                    toast.show();   
                }  
               
            }  
            oneTime=twoTime;  
        } catch (Exception e) {
            e.printStackTrace();
        }
		              	
    }
	
}
