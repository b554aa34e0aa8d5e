/*
 * A Glide target that puts a loaded bitmap into its ImageView and sets the view's height so the
 * image fills the view's current width at the bitmap's aspect ratio.
 */
package cn.quavatix.wgyapp.utils;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class TransformationUtils extends ImageViewTarget<Bitmap> {
	private ImageView target;
	
	public TransformationUtils(ImageView view) {
		super(view);
		this.target = view;
	}

	@Override
	protected void setResource(Bitmap resource) {
		view.setImageBitmap(resource);

		//宽度的比例完全填充屏幕，确定图片高度
		int width = resource.getWidth();
		int height = resource.getHeight();
		float imgWidth = (float)(target.getWidth()*0.1);
		// The 0.1 factors cancel: a 200x100 bitmap in a 1080-wide view gives pro 5.4 and a height
		// of 540. A view not yet measured has width 0 and gets height 0.
		float pro = imgWidth/(float)(width*0.1);

		height = (int)(height*pro);
		ViewGroup.LayoutParams params = target.getLayoutParams();
		params.height=height;
		target.setLayoutParams(params);
	}
}
