package l3

/** Section payload reader of a transport stream. */
interface C_2 {
    fun a(buffer: k2.o_2)

    fun c(timing: k2.t_2, output: F2.q_2, ids: G_2)
}
