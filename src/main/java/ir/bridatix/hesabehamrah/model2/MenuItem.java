/*
 * Builds the fixed menu list, where each entry pairs an enum id, a title resolved from a string
 * resource and a drawable resource id. The ids mix ContentType and MenuAction constants, so the id
 * is typed as the raw Enum and callers must check which enum a value belongs to.
 */
package ir.bridatix.hesabehamrah.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.type.MenuAction;
import ir.bridatix.hesabehamrah.navigation.ContentType;
import ir.bridatix.hesabehamrah.utils.AppController;

import java.util.ArrayList;
import java.util.List;

public class MenuItem {

    /**
     * Raw Enum, so this one field can hold either a ContentType or a MenuAction constant.
     */
    @SerializedName("id")
    @Expose
    private Enum id;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Drawable resource id, passed through unchanged, unlike the title.
     */
    @SerializedName("icon")
    @Expose
    private int icon;

    /**
     * Items come only from getMenuItems. The title arrives as a string resource id and is turned
     * into text here through AppController, so it reflects the resources in effect when the list
     * is built.
     */
    private MenuItem(Enum id, int title, int icon) {
        setId(id);
        setTitle(AppController.getInstance().getString(title));
        setIcon(icon);
    }

    private static MenuItem create(Enum id, int title, int icon) {
        return new MenuItem(id, title, icon);
    }

    public Enum getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public void setId(Enum id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    /**
     * Returns a new list on each call with eight entries in display order: five ContentType ids
     * and three MenuAction ids, with ABOUT fifth and EXIT last.
     */
    public static List<MenuItem> getMenuItems() {
        List<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(create(ContentType.BOOKMARK, R.string.fav, R.drawable.ic_fav));
        menuItems.add(create(ContentType.INBOX, R.string.inbox, R.drawable.ic_inbox));
        menuItems.add(create(ContentType.SUPPORT, R.string.support, R.drawable.ic_support));
        menuItems.add(create(ContentType.POLICY, R.string.policy, R.drawable.ic_policy));
        menuItems.add(create(MenuAction.ABOUT, R.string.about, R.drawable.ic_about));
        menuItems.add(create(ContentType.HELP, R.string.help, R.drawable.ic_help));
        menuItems.add(create(MenuAction.SHARE, R.string.share, R.drawable.ic_share));
        menuItems.add(create(MenuAction.EXIT, R.string.exit, R.drawable.ic_exit));
        return menuItems;
    }
}
