/*
 * Builds a modified copy of the stub catalogue in a per-test temporary folder (a JUnit
 * TemporaryFolder rule) and returns its path for startServer. The copy drops category 3 services
 * and leaves the first video with two qualities and itself among its related videos.
 */
package ir.bridatix.hesabehamrah.ui.video;


import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ir.bridatix.hesabehamrah.AppTest;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/** The stand-in catalogue with no tricks services, and video 101 with two distinct qualities and itself among its related videos. */
public abstract class VideoTestBase extends AppTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The JSON is parsed, edited in place and written back as a string. A media folder is created
     * beside it.
     */
    protected String catalogue() throws Exception {
        JsonObject cat = new JsonParser().parse(Files.readString(Paths.get("stubs/apiserver/catalogue.json"))).getAsJsonObject();
        JsonArray services = new JsonArray();
        for (JsonElement s : cat.getAsJsonArray("services"))
            if (s.getAsJsonObject().get("categoryTypeId").getAsInt() != 3) services.add(s);
        cat.add("services", services);
        JsonObject first = cat.getAsJsonArray("videos").get(0).getAsJsonObject();
        JsonArray qualities = first.getAsJsonArray("qualities");
        // The first three qualities get paths ending "?q=0", "?q=1" and "?q=2", then the third is
        // removed, leaving q=0 and q=1. Fewer than three qualities would make get fail.
        for (int i = 0; i < 3; i++) qualities.get(i).getAsJsonObject().addProperty("videoPath", "{base}/media/video.mp4?q=" + i);
        qualities.remove(2);
        // 101 is appended to the first view's video list, so the video lists itself as related.
        first.getAsJsonArray("views").get(0).getAsJsonObject().getAsJsonArray("videos").add(101);
        File media = folder.newFolder("media");
        // The thumbnail is copied into the temporary media folder beside the written catalogue,
        // for the page's thumbnail to load.
        Files.copy(Paths.get("stubs/apiserver/media/thumb.png"), media.toPath().resolve("thumb.png"));
        File data = folder.newFile("catalogue.json");
        Files.writeString(data.toPath(), cat.toString());
        return data.getPath();
    }

}
