package dorbetia;

import analyzeeffects.OpenPhotoPreview;

import choosefaceseffects.OpenFace;

import kotlin.jvm.functions.Function0;

import model.Photo;
import model.Profile;

/**
 * Kinds 0 and 1 wrap profile, photo and count into an effect. The String constructor always sets
 * kind 2, which builds descriptors instead.
 */
public final class ListFactory implements Function0 {
   public final int kind;
   public final int count;
   public final Object name;
   public final Object source;

   public ListFactory(int count, String name, x9.u_2 source) {
      this.kind = 2;
      this.count = count;
      this.name = name;
      this.source = source;
   }

   public ListFactory(Profile profile, Photo photo, int count, int kind) {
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
               Photo photo = (Photo) this.source;
               int count = this.count;
               Profile profile = (Profile) this.name;
               return new OpenPhotoPreview(profile, photo, count);
            }
         case 1:
            {
               Photo photo = (Photo) this.source;
               int count = this.count;
               Profile profile = (Profile) this.name;
               return new OpenFace(profile, photo, count);
            }
         default:
            {
               // One descriptor per element name, qualified with the owner's name
               int count = this.count;
               v9.f_2[] descriptors = new v9.f_2[count];
               for (int i = 0; i < count; i++) {
                  // Count must not exceed the length of source.e, or indexing throws. A count of 0
                  // gives an empty array. For example, name "Owner" with element "a" gives
                  // "Owner.a".
                  descriptors[i] = l0.g_2.c((String) this.name + "." + ((x9.u_2) this.source).e[i], v9.k_2.f, new v9.f_2[0],
                        new bd.r_2(21));
               }
               return descriptors;
            }
      }
   }
}
