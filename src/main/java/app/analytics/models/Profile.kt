/*
 * Defines Profile, an immutable record of a nullable int and string, a count, four enum choices, a
 * list of enum values and three boolean flags, carried both by kotlinx.serialization and by
 * Android Parcels. ProfileSerializer handles serialization and reads the companion's
 * childSerializers array by index, so that array's order must match the constructor parameters.
 * writeToParcel writes Parcel output by hand as a fixed sequence of presence flags and values, and
 * Android uses CREATOR to rebuild instances. The first four parameters have no default and are
 * required on decode; the other seven default to null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.analytics.models

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ProfileCreator
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * The with argument sends every encode and decode through ProfileSerializer. Adding, removing or
 * reordering a constructor parameter therefore needs matching changes there, in childSerializers
 * and in writeToParcel.
 */
@Serializable(with = ProfileSerializer::class)
public data class Profile(
    public val number: Int?,
    public val id: String?,
    public val goodPhotosCount: Int?,
    public val gender: ProfileGenderSelect?,
    public val age: ProfileAgeSelect? = null,
    public val eye: ProfileEyeSelect? = null,
    public val faceShape: ProfileFaceShapeSelect? = null,
    public val focusArea: List<ProfileFocusAreaSelect>? = null,
    public val makeup: Boolean? = null,
    public val retouch: Boolean? = null,
    public val hairstyle: Boolean? = null,
) : Parcelable {
    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by the Parcelable.
     */
    public override fun describeContents(): Int = 0

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable field is written as an int presence flag, 0 for null or 1 followed by the
        // value, so a reader must check the flag before reading the value. For example, number = 5
        // writes 1 then 5, while null writes only 0.
        if (this.number == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.number)
        }
        // id is the one field with no flag of its own, because writeString accepts null directly.
        dest.writeString(this.id)
        if (this.goodPhotosCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.goodPhotosCount)
        }
        if (this.gender == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Enums are written by entry name, so renaming an entry changes the stored data that a
            // reader must match.
            dest.writeString(this.gender.name)
        }
        if (this.age == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(this.age.name)
        }
        if (this.eye == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(this.eye.name)
        }
        if (this.faceShape == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(this.faceShape.name)
        }
        if (this.focusArea == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The list is written as its size followed by one name per element, so [a, b] becomes
            // 1, 2, name of a, name of b. An empty list writes 1, 0 and stays distinct from null.
            dest.writeInt(this.focusArea.size)
            for (__item in this.focusArea) {
                dest.writeString(__item.name)
            }
        }
        if (this.makeup == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Booleans are stored as ints, which gives each flag three encodings: 0 for null, 1
            // then 0 for false, and 1 then 1 for true.
            dest.writeInt(if (this.makeup) {
                1
            } else {
                0
            })
        }
        if (this.retouch == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.retouch) {
                1
            } else {
                0
            })
        }
        if (this.hairstyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.hairstyle) {
                1
            } else {
                0
            })
        }
    }

    public companion object {
        /**
         * Entries line up with constructor parameters by index. Null marks positions where
         * ProfileSerializer uses the built-in Int, String or Boolean serializers instead. The enum
         * entries are built from each enum's values() under a fixed serial name.
         */
        public val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            null,
            createSimpleEnumSerializer("veltenix.app.core.models.analytics.ProfileGenderSelect",
            ProfileGenderSelect.values()),
            createSimpleEnumSerializer("veltenix.app.core.models.analytics.ProfileAgeSelect",
            ProfileAgeSelect.values()),
            createSimpleEnumSerializer("veltenix.app.core.models.analytics.ProfileEyeSelect",
            ProfileEyeSelect.values()),
            createSimpleEnumSerializer("veltenix.app.core.models.analytics.ProfileFaceShapeSelect",
            ProfileFaceShapeSelect.values()),
            ListSerializer(createSimpleEnumSerializer("veltenix.app.core.models.analytics.ProfileFocusAreaSelect",
            ProfileFocusAreaSelect.values())),
            null,
            null,
            null,
        )


        /**
         * This field is needed for Android to be able to create new objects, individually or as arrays.
         */
        @JvmField
        public final val CREATOR: Parcelable.Creator<Profile> = ProfileCreator(3)
    }
}
