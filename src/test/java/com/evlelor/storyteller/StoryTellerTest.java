/*
 * Drives the app under Robolectric through its whole navigation: launcher menu, floating menu,
 * about screen, the thirdscreen list, and every category list with its reader. Shadows record
 * started intents, the latest toast and each activity's TextToSpeech state, so tests assert what
 * would be shown and spoken without a device. Helpers turn a list row into its text, fetch an
 * activity's engine and rebuild the expected volume toast.
 */
package com.evlelor.storyteller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StoryTellerTest {

    /**
     * Index i is the activity that menu row i must start; the order follows the launcher list and
     * there must be twelve entries.
     */
    private static final Class<?>[] CATEGORIES = {story.class, panchastory.class, grandmastory.class,
            humstory.class, bedstory.class, animalstory.class, shortstory.class, arabicstory.class,
            fab.class, studstory.class, modernstory.class, longstory.class};

    private static String rowText(ListView list, int row, int textId) {
        // A fresh row view from the adapter with no recycled view, so the text comes from the
        // adapter's data for that row.
        View view = list.getAdapter().getView(row, null, list);
        return ((TextView) view.findViewById(textId)).getText().toString();
    }

    private static ShadowTextToSpeech speech(Activity activity) {
        // Reads the field named t1 by reflection, so every activity checked here must keep its
        // TextToSpeech in a field with exactly that name.
        return shadowOf((TextToSpeech) ReflectionHelpers.getField(activity, "t1"));
    }

    private static String volumeToast() {
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        // Arithmetic binds before string +, so this is level * 100 / max in the same order as the
        // readers, giving the same truncated value, e.g. 7 of 15 yields 46.
        return "Current Volume Level: " + audio.getStreamVolume(AudioManager.STREAM_MUSIC) * 100
                / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    @Test
    public void launcherOpensMenuOfTwelveCategoriesAndEachRowOpensItsList() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.evlelor.storyteller");
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        assertEquals(secondscreen.class.getName(), launcher.activityInfo.name);

        ActivityController<secondscreen> menuController = Robolectric.buildActivity(secondscreen.class, main).setup();
        secondscreen menu = menuController.get();
        // The menu is expected to show the volume toast as soon as setup finishes.
        assertEquals(volumeToast(), ShadowToast.getTextOfLatestToast());
        ListView list = menu.findViewById(R.id.listview);
        assertEquals(12, list.getAdapter().getCount());
        for (int row = 0; row < 12; row++) {
            list.performItemClick(null, row, 0);
            // getNextStartedActivity consumes the queued intent, so each loop pass sees only the
            // activity started by its own click.
            assertEquals(CATEGORIES[row].getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            assertEquals(rowText(list, row, R.id.rowtext5),
                    speech(menu).getLastSpokenText());
        }
        assertEquals("Long Stories", rowText(list, 11, R.id.rowtext5));
        menuController.destroy();
        // Destroy must reach onDestroy's shutdown, which the shadow records.
        assertTrue(speech(menu).isShutdown());
    }

    @Test
    public void floatingMenuTogglesAndOpensStoreShareAndAbout() {
        secondscreen menu = Robolectric.buildActivity(secondscreen.class).setup().get();
        View[] actions = {menu.findViewById(R.id.fab2), menu.findViewById(R.id.fab3), menu.findViewById(R.id.fab4)};
        // The first toggle must make all three actions clickable and the second must undo it, so
        // the state alternates with each tap.
        menu.findViewById(R.id.fab).performClick();
        for (View action : actions) {
            assertTrue(action.isClickable());
        }
        menu.findViewById(R.id.fab).performClick();
        for (View action : actions) {
            assertFalse(action.isClickable());
        }

        actions[0].performClick();
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store", store.getDataString());
        actions[1].performClick();
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent in EXTRA_INTENT; its text must mention the app
        // name.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(menu.getString(R.string.app_name)));
        actions[2].performClick();
        assertEquals(about.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutListsAttributionAndItsButtonOpensAttributes() {
        about screen = Robolectric.buildActivity(about.class).setup().get();
        ListView list = screen.findViewById(R.id.attrlist);
        // The first attribution entry must be the adapter's first item, tying the screen's st_attr
        // array to its list.
        assertEquals(screen.st_attr[0], list.getAdapter().getItem(0));
        screen.findViewById(R.id.attributesbtn).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Attributes_Button.class.getName(), next.getComponent().getClassName());
        // Building the target with the same intent checks that it starts without finishing itself.
        assertFalse(Robolectric.buildActivity(Attributes_Button.class, next).setup().get().isFinishing());
    }

    @Test
    public void thirdscreenRowOpensFirstMoralStory() {
        ActivityController<thirdscreen> controller = Robolectric.buildActivity(thirdscreen.class).setup();
        thirdscreen screen = controller.get();
        ((ListView) screen.findViewById(R.id.listview)).performItemClick(null, 0, 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(story1.class.getName(), next.getComponent().getClassName());
        // The row index crosses as a string, so row 0 is "0".
        assertEquals("0", next.getStringExtra("position"));
        controller.destroy();
        assertTrue(speech(screen).isShutdown());
    }

    /** List, list view id, reader, then row and the story resource that row must show. */
    private static final Object[][] WALK = {
            {story.class, R.id.listviewstory, story1.class, 0, R.string.mora1, 14, R.string.mora16},
            {panchastory.class, R.id.listviewpancha, pancha3.class, 0, R.string.pancha1, 11, R.string.pancha2},
            {grandmastory.class, R.id.listviewgrandma, grandma3.class, 0, R.string.grandma5, 3, R.string.grandma13},
            {humstory.class, R.id.listviewhum, hum3.class, 0, R.string.hum1, 2, R.string.hum3},
            {bedstory.class, R.id.listviewbed, bed3.class, 0, R.string.bed1, 9, R.string.bed10},
            {animalstory.class, R.id.listviewanimal, animal3.class, 0, R.string.animal1, 8, R.string.animal10},
            {shortstory.class, R.id.listviewshort, short3.class, 0, R.string.mora2, 5, R.string.mora14, 10, R.string.grandma12},
            {arabicstory.class, R.id.listview7, arbic3.class, 0, R.string.arbic1, 9, R.string.arbic10},
            {fab.class, R.id.listviewfab, fable3.class, 0, R.string.fable1, 2, R.string.fable3},
            {studstory.class, R.id.listviewstu, stu3.class, 0, R.string.stu1, 8, R.string.stu10},
            {modernstory.class, R.id.listviewmodern, modern3.class, 0, R.string.modern1, 8, R.string.modern9},
            {longstory.class, R.id.listviewlong, long3.class, 0, R.string.long1, 2, R.string.long3},
    };

    @Test
    @SuppressWarnings("unchecked")
    public void eachListOpensItsReaderWhichShowsReadsPausesAndCloses() {
        for (Object[] pair : WALK) {
            ActivityController<Activity> listController = Robolectric.buildActivity((Class<Activity>) pair[0]).setup();
            Activity listScreen = listController.get();
            ListView list = listScreen.findViewById((Integer) pair[1]);
            // The second-to-last element is the row of the last pair, which must be the list's
            // final row: fab lists row 2 so it needs 3 rows, shortstory lists row 10 so it needs
            // 11.
            int lastRow = (Integer) pair[pair.length - 2];
            assertEquals(pair[0] + " rows", lastRow + 1, list.getAdapter().getCount());
            // Pairs start at index 3; k is the row and k + 1 its expected string resource.
            for (int k = 3; k < pair.length; k += 2) {
                int row = (Integer) pair[k];
                String title = rowText(list, row, R.id.rowtext5);
                list.performItemClick(null, row, 0);
                // The list screen speaks the title on its own engine, so the row text and the
                // spoken text must match.
                assertEquals(title, speech(listScreen).getLastSpokenText());
                Intent open = shadowOf(listScreen).getNextStartedActivity();
                assertEquals(((Class<?>) pair[2]).getName(), open.getComponent().getClassName());
                assertEquals(String.valueOf(row), open.getStringExtra("position"));

                ActivityController<Activity> readerController = Robolectric.buildActivity((Class<Activity>) pair[2], open).setup();
                Activity reader = readerController.get();
                String text = reader.getString((Integer) pair[k + 1]);
                assertEquals(title, ((TextView) reader.findViewById(R.id.textViewtitle)).getText().toString());
                assertEquals(pair[2] + " row " + row, text,
                        ((TextView) reader.findViewById(R.id.textViewstory)).getText().toString());
                // The reader raises its volume toast during setup; the expected text is rebuilt
                // from the same shadow audio state.
                assertEquals(volumeToast(), ShadowToast.getTextOfLatestToast());
                ShadowTextToSpeech speech = speech(reader);
                reader.findViewById(R.id.playbutton).performClick();
                assertEquals(text, speech.getLastSpokenText());
                // speak must leave the engine unstopped, so the later isStopped checks really
                // prove that pause and back each called stop.
                assertFalse(speech.isStopped());
                reader.findViewById(R.id.pausebutton).performClick();
                assertTrue(speech.isStopped());
                // Playing again resets the stopped flag, so the next check proves the back button
                // stops speech on its own.
                reader.findViewById(R.id.playbutton).performClick();
                reader.findViewById(R.id.back_button).performClick();
                assertTrue(speech.isStopped());
                assertTrue(reader.isFinishing());
                readerController.destroy();
                // Destroying the reader must shut its engine down; the list's engine is checked
                // separately below.
                assertTrue(pair[2] + " shut down", speech.isShutdown());
            }
            // The list's own back button must finish it, after which destroy shuts down its
            // engine.
            listScreen.findViewById(R.id.back_button).performClick();
            assertTrue(listScreen.isFinishing());
            listController.destroy();
            assertTrue(pair[0] + " shut down", speech(listScreen).isShutdown());
        }
    }
}
