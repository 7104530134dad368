package app.cards

/** The makeup grid's group: its [cards], the photo URL shown as their [label], and how many more cards it has ([overflow]). */
class CardGroup(val cards: List<Card>, val label: String, val overflow: Int)
