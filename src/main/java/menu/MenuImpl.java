package menu;

import android.view.Menu;

/**
 * The support library's menu, handed in by its caller.
 */
public interface MenuImpl extends Menu {
}
