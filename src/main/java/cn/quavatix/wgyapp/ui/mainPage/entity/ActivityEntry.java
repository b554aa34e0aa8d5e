package cn.quavatix.wgyapp.ui.mainPage.entity;

/**
 * One tile of a function grid: its label, its icon resource and the colour of its background.
 * Tiles built without a colour read back 0 (transparent).
 */
public class ActivityEntry {

    private String name;
    private int imageId;
    private int color;

    public ActivityEntry(String name, int imageId) {
        this.name = name;
        this.imageId = imageId;
    }

    public ActivityEntry(String name, int imageId, int color) {
        this.name = name;
        this.imageId = imageId;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public int getImageId() {
        return imageId;
    }

    public int getColor() {
        return color;
    }
}
