/*
 * Protobuf-lite builder for CheckIntervalConfig, started from the given default instance.
 */
package app.config;

import com.google.protobuf.GeneratedMessageLite;

public final class CheckIntervalConfigBuilder extends GeneratedMessageLite.Builder {
   CheckIntervalConfigBuilder(CheckIntervalConfig defaultInstance) {
      super(defaultInstance);
   }
}
