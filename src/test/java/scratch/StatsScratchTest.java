package scratch;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.brariro.beelingvo.R;
import com.brariro.beelingvo.presentation.main.statistic.models.PositionTopic;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

@RunWith(AndroidJUnit4.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class StatsScratchTest {
    private void draw(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, v.getMeasuredWidth(), Math.max(1, v.getMeasuredHeight()));
        Bitmap b = Bitmap.createBitmap(1080, Math.max(1, v.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (java.io.FileOutputStream o = new java.io.FileOutputStream("/tmp/build-stats/shot-" + (shot++) + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        } catch (Exception ex) { throw new RuntimeException(ex); }
    }
    private static int shot = 0;

    @Test
    public void layouts() {
        Context ctx = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        LayoutInflater inf = LayoutInflater.from(ctx);
        FrameLayout parent = new FrameLayout(ctx);
        View stat = inf.inflate(R.layout.fragment_statistic, parent, false);
        LineChart chart = stat.findViewById(R.id.chartLine);
        List<Entry> e = new ArrayList<>(Arrays.asList(new Entry(2, 8), new Entry(3, 16)));
        LineDataSet set = new LineDataSet(e, "");
        set.setColor(0xFF8E82FE);
        set.setDrawFilled(true);
        chart.getXAxis().setAxisMinimum(2);
        chart.getXAxis().setAxisMaximum(8);
        chart.setData(new LineData(set));
        assertEquals(2, chart.getData().getDataSets().get(0).getEntries().size());
        com.brariro.beelingvo.widgets.RoundProgressBarView p = stat.findViewById(R.id.progressSpelling);
        p.setProgressPercent(40);
        draw(stat);
        draw(inf.inflate(R.layout.fragment_settings, parent, false));
        draw(inf.inflate(R.layout.fragment_selling, parent, false));
        View rating = inf.inflate(R.layout.dialog_rating, parent, false);
        ((android.widget.RatingBar) rating.findViewById(R.id.ratingBar)).setRating(2);
        draw(rating);
        draw(inf.inflate(R.layout.dialog_time, parent, false));
        View lvl = inf.inflate(R.layout.dialog_level_language, parent, false);
        WheelPicker w = lvl.findViewById(R.id.wheelPicker);
        w.setData(Arrays.asList("Beginner", "Intermediate", "Advanced"));
        w.setSelectedItemPosition(2);
        assertEquals(2, w.getCurrentItemPosition());
        draw(lvl);
        View pick = inf.inflate(R.layout.fragment_pick_topics, parent, false);
        RecyclerView rv = pick.findViewById(R.id.recyclerView);
        adapters.TopicsAdapter a = new adapters.TopicsAdapter();
        app.topics.TopicState.Topic2 t = new app.topics.TopicState.Topic2(35, "Family", false, PositionTopic.TOP);
        a.items.add(new app.topics.TopicState.TopicGroup(R.string.title_pick_topics));
        a.items.add(t);
        rv.setLayoutManager(new LinearLayoutManager(ctx));
        rv.setAdapter(a);
        draw(pick);
        assertEquals(2, rv.getChildCount());
        rv.getChildAt(1).performClick();
        assertTrue(t.selected);
        System.out.println("STATS SCRATCH OK");
    }
}
