package model

import cards.CardSlot

/** A slot whose generation failed. */
class ErrorSlot : CardSlot
