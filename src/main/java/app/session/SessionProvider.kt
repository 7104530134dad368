package app.session

interface SessionProvider
