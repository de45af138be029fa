/*
 * Checks how VehicleInfo reads one JSON record. A leading byte-order mark is dropped from the
 * year, missing links become empty strings, and both search keys are lower-cased. A record that
 * lacks any of the four required fields throws JSONException.
 */
package app.data.vehicle;

import static org.junit.Assert.*;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VehicleInfoTest {
    /**
     * Holds exactly the four required fields and no links, so the second test can drop each field
     * in turn.
     */
    static final String KIA = "{year:2020,make:Kia,model:Rio,reset_procedure:x}";

    @Test
    public void parsesRecordWithAndWithoutLinks() throws Exception {
        VehicleInfo v = new VehicleInfo(new JSONObject("{year:'\ufeff2019',make:'Land Rover',model:'Range Rover',"
                + "reset_procedure:x,video_link:'https://v',blog_link:'https://b'}"));
        assertEquals("2019", v.year);
        assertEquals("https://v", v.videoLink);
        assertEquals("https://b", v.blogLink);
        assertEquals("2019 land rover range rover", v.searchKeyYearMakeModel);
        assertEquals("2019 range rover land rover", v.searchKeyYearModelMake);
        v = new VehicleInfo(new JSONObject(KIA));
        assertEquals("2020", v.year);
        // Joining both links checks them at once: a null would print as "null", so only two empty
        // strings give "".
        assertEquals("", v.videoLink + v.blogLink);
    }

    @Test
    public void recordMissingARequiredFieldIsRejected() throws Exception {
        for (String field : new String[]{"year", "make", "model", "reset_procedure"}) {
            JSONObject record = new JSONObject(KIA);
            record.remove(field);
            try {
                new VehicleInfo(record);
                fail(field);
            } catch (JSONException expected) {
            }
        }
    }
}
