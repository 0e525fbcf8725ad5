package scratch;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.brariro.beelingvo.R;
import com.brariro.beelingvo.widgets.CircleProgressBarView;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AndroidJUnit4.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class MainScratchTest {
    @Test
    public void layouts() {
        Context ctx = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        LayoutInflater inf = LayoutInflater.from(ctx);
        FrameLayout parent = new FrameLayout(ctx);
        View day = inf.inflate(R.layout.item_day_week, parent, false);
        CircleProgressBarView v = day.findViewById(R.id.dayProgress);
        assertEquals(CircleProgressBarView.LabelType.LABEL, v.getLabelType());
        View cur = inf.inflate(R.layout.item_current_day_week, parent, false);
        assertNotNull(cur.findViewById(R.id.dayProgress));
        View task = inf.inflate(R.layout.item_daily_task, parent, false);
        assertNotNull(task.findViewById(R.id.btnRefreshDailyTask));
        View frag = inf.inflate(R.layout.fragment_daily_tasks, parent, false);
        assertNotNull(frag.findViewById(R.id.tooltipFrame));
        View main = inf.inflate(R.layout.fragment_inner_screens, parent, false);
        com.google.android.material.bottomnavigation.BottomNavigationView nav = main.findViewById(R.id.navigation);
        assertEquals(5, nav.getMenu().size());
        nav.setSelectedItemId(R.id.item_navigation_daily_tasks);
        assertEquals(R.id.item_navigation_daily_tasks, nav.getSelectedItemId());
        System.out.println("SCRATCH OK");
    }
}
