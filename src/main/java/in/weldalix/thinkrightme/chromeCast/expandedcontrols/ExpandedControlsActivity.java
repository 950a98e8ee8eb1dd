package in.weldalix.thinkrightme.chromeCast.expandedcontrols;

import android.view.Menu;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

import in.weldalix.thinkrightme.R;

/**
 * Full-screen controller for the media playing on a Cast device, opened by the players once a
 * Cast session is connected. The framework's ExpandedControllerActivity draws the artwork, seek
 * bar and buttons from the current session; this screen adds the Cast button to its toolbar so the
 * user can switch or stop the device from here.
 */
public class ExpandedControlsActivity extends ExpandedControllerActivity {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.expanded_controller, menu);
        CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        return true;
    }
}
