/*
 * Carries one intro image resource id and can travel in a Bundle as a Parcelable, which is how
 * IntroPagerAdapter passes it to IntroFragment.
 */
package app.intro;

import android.os.Parcel;
import android.os.Parcelable;

public class IntroPage implements Parcelable {

    public int imageResId;

    public IntroPage(int imageResId) {
        this.imageResId = imageResId;
    }

    public IntroPage(Parcel parcel){
        imageResId = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the single int that the Parcel constructor reads back. If fields are added, write
        // and read order must match.
        dest.writeInt(imageResId);
    }

    public static final Parcelable.Creator<IntroPage> CREATOR = new Creator() {
        @Override
        public IntroPage createFromParcel(Parcel in) {
            return new IntroPage(in);
        }

        @Override
        public IntroPage[] newArray(int size) {
            return new IntroPage[size];
        }
    };
}
