package network

/** Tells whether the network is available. */
interface NetworkChecker
