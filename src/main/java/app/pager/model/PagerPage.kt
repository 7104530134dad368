package app.pager.model

import design.UiText

/** One page of the pager. */
sealed interface PagerPage

/** A page of text with the button that goes on. */
data class ContentPage(val title: UiText, val description: UiText) : PagerPage

/** A full-size video page with its title. */
data class InfoPage(val title: UiText) : PagerPage

/** What the content pages' button says. */
data class PageOptions(val buttonText: UiText)
