package fr.pcsoft.wdjava.xml;

import fr.pcsoft.wdjava.core.utils.StringUtil;

/**
 * QName représente un nom d'attribut utilisé en XML
 * 
 */
public class QName
{

	/**
	 * URI par défaut
	 */
	private static final String	EMPTY_NAMESPACE	= "";

	/**
	 * Préfixe par défaut
	 */
	private static final String	EMPTY_PREFIX	= "";

	/**
	 * Flag par défaut (inutilisé)
	 */
	private static final boolean DEFAULT_FLAG = false;

	/**
	 * URI représentant le QName
	 */
	private final String		namespace;

	/**
	 * Nom représentant le QName
	 */
	private final String		localName;
	/**
	 * Préfixe représentant le QName
	 */
	private final String		prefix;

	/**
	 * Constructeur de QName
	 * 
	 * @param _localName
	 *            nom du QName
	 */
	public QName( String _localName )
	{
		// Both the namespace and the prefix default to empty strings.
		this( EMPTY_NAMESPACE, _localName, EMPTY_PREFIX );
	}

	/**
	 * Constructeur de QName
	 * 
	 * @param _namespaceURI
	 *            URI du QName
	 * @param _localName
	 *            Nom du QName
	 */
	public QName( String _namespaceURI, String _localName )
	{
		this( _namespaceURI, _localName, EMPTY_PREFIX );
	}

	/**
	 * Constructeur de QName
	 * 
	 * @param _namespaceURI
	 *            URI du QName
	 * @param _localName
	 *            Nom du QName
	 * @param _prefix
	 *            Préfixe référençant un URI rattaché au QName
	 */
	public QName( String _namespaceURI, String _localName, String _prefix )
	{
		namespace = _namespaceURI == null ? EMPTY_NAMESPACE : _namespaceURI;
		// A null local name is stored as an empty string, like the namespace, so equals and
		// hashCode never see null.
		localName = _localName == null ? EMPTY_NAMESPACE : _localName;
		prefix = _prefix == null ? EMPTY_PREFIX : _prefix;
	}

	/**
	 * Méthode permettant de récupérer l'URI du QName
	 * 
	 * @return Retourne une chaîne de caractères
	 */
	public final String getNamespace()
	{
		return namespace;
	}

	/**
	 * Méthode permettant de récupérer le Nom du QName
	 * 
	 * @return Retourne une chaîne de caractères
	 */
	public final String getLocalName()
	{
		return localName;
	}

	/**
	 * Méthode permettant de récupérer le préfixe du QName
	 * 
	 * @return Retourne une chaîne de caractères
	 */
	public final String getPrefix()
	{
		return prefix;
	}

	@Override
	public boolean equals( Object _qname )
	{
		boolean bEgal = false;
		if( _qname instanceof QName )
		{
			QName qname = (QName)_qname;
			// The prefix is ignored and the comparison ignores case, so ("A","x","p") equals
			// ("a","X","q").
			bEgal = ( namespace.equalsIgnoreCase( qname.namespace ) && localName.equalsIgnoreCase( qname.localName ) );
		}
		return bEgal;
	}

	@Override
	public int hashCode()
	{
		// Both parts are case-folded before hashing to stay consistent with the case-insensitive
		// equals; the prefix is left out for the same reason.
		return StringUtil.foldCase( namespace ).hashCode() ^ StringUtil.foldCase( localName ).hashCode();
	}

}
