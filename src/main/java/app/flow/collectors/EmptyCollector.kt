package app.flow.collectors

typealias EmptyCollector = m9.FlowCollectors
