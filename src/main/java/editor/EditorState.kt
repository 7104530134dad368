package editor

import nodes.EditNode
import nodes.RootNode

/** The remote-config editor's state: the config's nodes and the one being edited. */
data class EditorState(val root: RootNode, val editNode: EditNode)
