/*
 * Produces, on invoke, a photo-preview or face-opening effect, or an array of serial descriptors,
 * depending on a kind fixed at construction. The same name and source fields hold a Profile and a
 * PhotoItem for kinds 0 and 1, and a String and a SerialDescriptor for the descriptor branch.
 */
package dorbetia;

import analyzeeffects.OpenPhotoPreview;

import choosefaceseffects.OpenFace;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;

import photos.PhotoItem;
import profiles.Profile;

public final class ListFactory implements Function0 {
   public final int kind;
   public final int count;
   public final Object name;
   public final Object source;

   /**
    * Always selects the descriptor branch, storing the owner's name and the descriptor whose
    * element names are read.
    */
   public ListFactory(int count, String name, SerialDescriptor source) {
      this.kind = 2;
      this.count = count;
      this.name = name;
      this.source = source;
   }

   /**
    * Kind 0 yields OpenPhotoPreview and 1 yields OpenFace; any other kind reaches the default
    * branch and, when count is above 0, throws on casting the Profile to String.
    */
   public ListFactory(Profile profile, PhotoItem photo, int count, int kind) {
      this.kind = kind;
      this.name = profile;
      this.source = photo;
      this.count = count;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            {
               PhotoItem photo = (PhotoItem) this.source;
               int count = this.count;
               Profile profile = (Profile) this.name;
               return new OpenPhotoPreview(profile, photo, count);
            }
         case 1:
            {
               PhotoItem photo = (PhotoItem) this.source;
               int count = this.count;
               Profile profile = (Profile) this.name;
               return new OpenFace(profile, photo, count);
            }
         default:
            {
               // One descriptor per element name, qualified with the owner's name
               int count = this.count;
               SerialDescriptor[] descriptors = new SerialDescriptor[count];
               for (int i = 0; i < count; i++) {
                  // Count must not exceed source's element count, or indexing throws. A count of 0
                  // gives an empty array. For example, name "Owner" with element "a" gives
                  // "Owner.a".
                  descriptors[i] = SerialDescriptorsKt.buildSerialDescriptor((String) this.name + "." + ((SerialDescriptor) this.source).getElementName(i),
                        StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
               }
               // Each entry is an object-kind descriptor with no elements of its own.
               return descriptors;
            }
      }
   }
}
