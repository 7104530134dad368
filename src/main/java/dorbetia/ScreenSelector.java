/*
 * Supplies the analytics screen name for a navigation effect, chosen by the index given at
 * construction.
 */
package dorbetia;

import app.analytics.models.ScreenName;

import analytics.Analytics;
import navigation.NavigateEffect;

public final class ScreenSelector extends NavigateEffect {
   public final int index;

   public ScreenSelector(Analytics analytics, int index) {
      // The second argument to NavigateEffect is fixed at 0 for every ScreenSelector.
      super(analytics, 0);
      this.index = index;
   }

   @Override
   public final ScreenName getScreenName() {
      ScreenName screen;
      switch(this.index) {
         case 0:
            screen = ScreenName.ANALYZING_PHOTO_SCREEN;
            break;
         case 1:
            screen = ScreenName.ANALYZING_CHOOSE_FACE_SCREEN;
            break;
         case 2:
            screen = ScreenName.PROFILE_CREATING_SCREEN;
            break;
         case 3:
            screen = ScreenName.PROFILE_SELECT_SCREEN;
            break;
         case 4:
            screen = ScreenName.RESHOT_SCREEN;
            break;
         case 5:
            screen = ScreenName.MAIN_SCREEN;
            break;
         // Index 6 and any other value, negative included, map to SELECT_GOOD_PHOTOS_SCREEN.
         default:
            screen = ScreenName.SELECT_GOOD_PHOTOS_SCREEN;
      }

      return screen;
   }
}
