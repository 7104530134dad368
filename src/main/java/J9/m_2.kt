package J9

interface m_2
