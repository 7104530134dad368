/*
 * Builds a new AnalyzeProgress from the dialog result's positive flag on each invoke.
 */
package dorbetia;

import analyzeeffects.AnalyzeProgress;

import dialogresult.DialogResult;

import kotlin.jvm.functions.Function0;

public final class SourceFactory implements Function0 {
   public final DialogResult source;
   public final int kind;

   public SourceFactory(DialogResult source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      // Both branches build the same value, so kind does not change the result.
      switch (this.kind) {
         case 0:
            return new AnalyzeProgress(this.source.getPositive());
         default:
            return new AnalyzeProgress(this.source.getPositive());
      }
   }
}
