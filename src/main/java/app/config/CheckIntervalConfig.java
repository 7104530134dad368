package app.config;

import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CheckIntervalConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static final CheckIntervalConfig DEFAULT_INSTANCE = new CheckIntervalConfig();
   public static final int CHECK_INTERVAL_FIELD_NUMBER = 1;
   private int bitField0_;
   private Duration checkInterval_;
   private static volatile Parser<CheckIntervalConfig> PARSER;

   static {
      GeneratedMessageLite.registerDefaultInstance(CheckIntervalConfig.class, DEFAULT_INSTANCE);
   }

   public static CheckIntervalConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static CheckIntervalConfig defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final Duration getCheckInterval() {
      Duration checkInterval = this.checkInterval_;
      return checkInterval == null ? Duration.getDefaultInstance() : checkInterval;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new CheckIntervalConfig();
         case NEW_BUILDER:
            return new CheckIntervalConfigBuilder(getDefaultInstance());
         case BUILD_MESSAGE_INFO:
            {
               Object[] objects = new Object[]{"bitField0_", "checkInterval_"};
               String info = "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
               return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            {
               Parser parser = PARSER;
               if (parser == null) {
                  synchronized (CheckIntervalConfig.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                     }
                  }
               }
               return parser;
            }
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte) 1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }
}
