package app.modules

/** The application's module instance the component is built with; its bindings are the component's providers. */
class AppModule
